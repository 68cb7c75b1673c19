package com.calvedor.myovertimebd;

/**
 * R stands for resources.<br/>
 * This class contains all IDs for String text, Colors, Layouts, Drawables etc.<br/>
 *
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int transition = 2130772012;
    }

    public static final class color {
        private color() {}

        public static int b2 = 2131034141;
        public static int bg = 2131034146;
        public static int bg2 = 2131034147;
        public static int black = 2131034148;
        public static int black2 = 2131034149;
        public static int colorAccent = 2131034168;
        public static int colorPrimary = 2131034169;
        public static int colorPrimaryDark = 2131034170;
        public static int hCard = 2131034228;
        public static int header = 2131034229;
        public static int ic_launcher_background = 2131034232;
        public static int secondary = 2131034902;
        public static int stc = 2131034907;
        public static int white = 2131034916;
        public static int white2 = 2131034917;
    }

    public static final class dimen {
        private dimen() {}

        public static int Table_linear = 2131099648;
        public static int Table_text_body = 2131099649;
        public static int Table_text_head = 2131099650;
        public static int activity_horizontal_margin = 2131100392;
        public static int activity_vertical_margin = 2131100393;
        public static int calender = 2131100397;
        public static int calender_mTop = 2131100398;
        public static int calender_padding = 2131100399;
        public static int logo_h = 2131100475;
        public static int logo_linear_height = 2131100476;
        public static int mTop2 = 2131100865;
        public static int month_h = 2131100903;
        public static int month_t = 2131100904;
        public static int radio_h = 2131101118;
        public static int radio_left = 2131101119;
        public static int radio_w = 2131101120;
        public static int radiob_h = 2131101121;
        public static int s_font1 = 2131101122;
        public static int s_font2 = 2131101123;
        public static int s_l2_h = 2131101124;
        public static int s_mtop = 2131101125;
        public static int second_linear_layout_height = 2131101126;
        public static int simple_tv2_h = 2131101127;
        public static int simple_tv_h = 2131101128;
        public static int simple_tv_mTop = 2131101129;
        public static int simple_tv_tsize = 2131101130;
        public static int splash_h = 2131101131;
        public static int t_size = 2131101136;
        public static int t_size2 = 2131101137;
        public static int textsize = 2131101138;
        public static int tv1 = 2131101147;
        public static int tv_h = 2131101148;
        public static int tv_h2 = 2131101149;
    }

    public static final class drawable {
        private drawable() {}

        public static int ad = 2131165303;
        public static int adhr = 2131165304;
        public static int adhr_2 = 2131165305;
        public static int bangla = 2131165311;
        public static int barilabs = 2131165312;
        public static int baseline_keyboard_arrow_right_24 = 2131165313;
        public static int baseline_keyboard_backspace_24 = 2131165314;
        public static int binodon = 2131165315;
        public static int button_custom = 2131165324;
        public static int circle = 2131165325;
        public static int crick = 2131165345;
        public static int custom_cview = 2131165346;
        public static int dailys = 2131165347;
        public static int dhakap = 2131165353;
        public static int entertainment = 2131165354;
        public static int football = 2131165355;
        public static int grad_bg = 2131165358;
        public static int grdbg = 2131165359;
        public static int ic_addhour = 2131165360;
        public static int ic_alarm = 2131165361;
        public static int ic_baseline_folder_24 = 2131165363;
        public static int ic_baseline_insert_drive_file_24 = 2131165364;
        public static int ic_calculation = 2131165365;
        public static int ic_dashboard_black_24dp = 2131165374;
        public static int ic_email_black_24dp = 2131165375;
        public static int ic_fb_logo = 2131165376;
        public static int ic_format = 2131165377;
        public static int ic_home_black_24dp = 2131165378;
        public static int ic_list = 2131165380;
        public static int ic_monetization = 2131165384;
        public static int ic_notification = 2131165389;
        public static int ic_notifications_black_24dp = 2131165390;
        public static int ic_pdf = 2131165391;
        public static int ic_play_icon = 2131165392;
        public static int ic_profile = 2131165393;
        public static int ic_queue_music = 2131165394;
        public static int ic_touch_app_black_24dp = 2131165396;
        public static int ic_trending_up = 2131165397;
        public static int ic_warning = 2131165398;
        public static int ic_web = 2131165399;
        public static int ic_world = 2131165400;
        public static int img = 2131165401;
        public static int img_1 = 2131165402;
        public static int img_2 = 2131165403;
        public static int jago = 2131165405;
        public static int jk = 2131165406;
        public static int kazi = 2131165407;
        public static int logo = 2131165408;
        public static int newsong = 2131165470;
        public static int other = 2131165486;
        public static int others = 2131165487;
        public static int others_item_design = 2131165488;
        public static int pralo = 2131165489;
        public static int qr_myovertime = 2131165490;
        public static int rajniti = 2131165491;
        public static int rounded_corner = 2131165492;
        public static int saiful = 2131165493;
        public static int saifulbari = 2131165494;
        public static int sunny = 2131165495;
        public static int trending = 2131165499;
        public static int wishlist = 2131165500;
    }

    public static final class font {
        private font() {}

        public static int solaimanilipi = 2131230720;
    }

    public static final class id {
        private id() {}

        public static int Fragment_Container = 2131296261;
        public static int aboutFounderId = 2131296271;
        public static int ad_view_container = 2131296330;
        public static int addBtn = 2131296332;
        public static int addhourr = 2131296333;
        public static int adhourid = 2131296334;
        public static int atendenceTxtId = 2131296349;
        public static int attendenceAmountId = 2131296350;
        public static int attendenceBonusAddId = 2131296351;
        public static int balanceTextView = 2131296357;
        public static int banglabutton = 2131296358;
        public static int banner_container = 2131296359;
        public static int basicsalary = 2131296362;
        public static int bonusAmountView = 2131296368;
        public static int btn01 = 2131296379;
        public static int btn02 = 2131296380;
        public static int btn03 = 2131296381;
        public static int btn04 = 2131296382;
        public static int btn05 = 2131296383;
        public static int btn06 = 2131296384;
        public static int btn07 = 2131296385;
        public static int calculate = 2131296388;
        public static int calendarView1 = 2131296389;
        public static int contact = 2131296415;
        public static int contactTxtId = 2131296416;
        public static int contactUsId = 2131296417;
        public static int container = 2131296418;
        public static int currentMonthTxt = 2131296427;
        public static int date = 2131296433;
        public static int datee = 2131296435;
        public static int day1 = 2131296436;
        public static int day2 = 2131296437;
        public static int dayy = 2131296438;
        public static int ddd = 2131296439;
        public static int deleteAllId = 2131296446;
        public static int deleteBillId = 2131296447;
        public static int deleteBillTxtId = 2131296448;
        public static int deleteTxtId = 2131296449;
        public static int delete_id = 2131296450;
        public static int detailslistid = 2131296458;
        public static int detlistt = 2131296459;
        public static int dhr = 2131296460;
        public static int dt = 2131296478;
        public static int editAmount = 2131296484;
        public static int englishbutton = 2131296492;
        public static int exit = 2131296496;
        public static int exitId = 2131296497;
        public static int exitTxtId = 2131296498;
        public static int fb = 2131296503;
        public static int file_name_text_view = 2131296504;
        public static int founderTxtId = 2131296518;
        public static int founderpage = 2131296519;
        public static int hlhr = 2131296539;
        public static int holid = 2131296540;
        public static int holid1 = 2131296541;
        public static int holid2 = 2131296542;
        public static int hou = 2131296548;
        public static int hou3 = 2131296549;
        public static int hourly = 2131296550;
        public static int hourrr = 2131296551;
        public static int icon_view = 2131296555;
        public static int ins_info = 2131296564;
        public static int iv = 2131296570;
        public static int l1 = 2131296573;
        public static int l2 = 2131296574;
        public static int l3 = 2131296575;
        public static int l4 = 2131296576;
        public static int l5 = 2131296577;
        public static int l6 = 2131296578;
        public static int l8 = 2131296579;
        public static int lill = 2131296586;
        public static int linearLayout = 2131296590;
        public static int linearLayout2 = 2131296591;
        public static int ll = 2131296594;
        public static int ll2 = 2131296595;
        public static int logo = 2131296596;
        public static int lvStudents = 2131296597;
        public static int main = 2131296599;
        public static int mainsalary = 2131296600;
        public static int modeSwicth = 2131296631;
        public static int monthTxtId = 2131296634;
        public static int msalary = 2131296642;
        public static int nav_view = 2131296667;
        public static int navigation_calculation = 2131296674;
        public static int navigation_dashboard = 2131296675;
        public static int navigation_home = 2131296677;
        public static int navigation_notifications = 2131296678;
        public static int navigation_profile = 2131296679;
        public static int nhr = 2131296683;
        public static int nig = 2131296684;
        public static int nighModeTxtId = 2131296685;
        public static int night1 = 2131296686;
        public static int night2 = 2131296687;
        public static int nightAddBillId = 2131296688;
        public static int nightAmountView = 2131296689;
        public static int nightBillAmountId = 2131296690;
        public static int nightBillTxtId = 2131296691;
        public static int nofiles_textview = 2131296694;
        public static int ota = 2131296721;
        public static int otcal = 2131296722;
        public static int otherAppId = 2131296723;
        public static int otherAppTxtId = 2131296724;
        public static int othersID = 2131296726;
        public static int othr = 2131296727;
        public static int otr = 2131296728;
        public static int overtimeamount = 2131296733;
        public static int pdfdownloadbtn = 2131296743;
        public static int pdhr = 2131296744;
        public static int phlhr = 2131296747;
        public static int play_store = 2131296749;
        public static int pnhr = 2131296750;
        public static int policyTxtId = 2131296751;
        public static int prghr = 2131296756;
        public static int privacy = 2131296757;
        public static int privacyPolicyId = 2131296758;
        public static int pthr = 2131296761;
        public static int radiogroup = 2131296763;
        public static int rate = 2131296764;
        public static int rateTxtId = 2131296765;
        public static int rateUsId = 2131296766;
        public static int recyclerTransactions = 2131296769;
        public static int recycler_view = 2131296770;
        public static int recyclerview = 2131296771;
        public static int reg = 2131296772;
        public static int reg2 = 2131296773;
        public static int regu = 2131296774;
        public static int relative = 2131296775;
        public static int reset = 2131296777;
        public static int rg = 2131296779;
        public static int rghr = 2131296780;
        public static int savebuttonid = 2131296790;
        public static int scalcu = 2131296792;
        public static int share = 2131296813;
        public static int shareId = 2131296814;
        public static int shareTxtId = 2131296815;
        public static int shif = 2131296818;
        public static int shift2 = 2131296819;
        public static int skipbutton = 2131296826;
        public static int stv = 2131296855;
        public static int sv = 2131296860;
        public static int t = 2131296861;
        public static int takaa = 2131296876;
        public static int takatextt = 2131296877;
        public static int textView = 2131296885;
        public static int textView2 = 2131296886;
        public static int textView5 = 2131296887;
        public static int textView6 = 2131296888;
        public static int textView7 = 2131296889;
        public static int textview8 = 2131296899;
        public static int thr = 2131296900;
        public static int tiffinAmountView = 2131296902;
        public static int tiffinBillAmountId = 2131296903;
        public static int tiffinBillBtn = 2131296904;
        public static int tiffinBillId = 2131296905;
        /**
         * Toolbar id.
         */
        public static int toolbar = 2131296911;
        public static int toolbar_title = 2131296912;
        public static int total1 = 2131296915;
        public static int total2 = 2131296916;
        public static int totalovert = 2131296917;
        public static int totalrec = 2131296918;
        public static int totalrecordid = 2131296919;
        public static int ttext = 2131296932;
        public static int ttext2 = 2131296933;
        public static int tuto = 2131296935;
        public static int tutorialId = 2131296936;
        public static int tutorialTxtId = 2131296937;
        public static int tvDate = 2131296938;
        public static int tvDay = 2131296939;
        public static int tvNight = 2131296940;
        public static int tvOff = 2131296941;
        public static int tvRegular = 2131296942;
        public static int txtAmount = 2131296943;
        public static int txtDateTime = 2131296944;
        public static int txtType = 2131296945;
        public static int update_id = 2131296950;
        public static int v = 2131296952;
        public static int v2 = 2131296953;
        public static int v3 = 2131296954;
        public static int viewpdf = 2131296964;
        public static int web = 2131296967;
        public static int ywg = 2131296980;
        public static int ywgtext = 2131296981;
    }

    public static final class layout {
        private layout() {}

        public static int activity_calculator = 2131492892;
        public static int activity_calendar_date1 = 2131492893;
        public static int activity_data_insert = 2131492894;
        public static int activity_details_list = 2131492895;
        public static int activity_edithour = 2131492896;
        public static int activity_entertain = 2131492897;
        public static int activity_file_viewer = 2131492898;
        public static int activity_founder_page = 2131492899;
        public static int activity_login_signup = 2131492900;
        public static int activity_main = 2131492901;
        public static int activity_my_main = 2131492902;
        public static int activity_notification = 2131492903;
        public static int activity_second = 2131492904;
        public static int activity_splash_scrn = 2131492905;
        public static int activity_total_info = 2131492906;
        public static int data_insert_dialog = 2131492911;
        public static int fragment_others = 2131492928;
        public static int fragment_profile = 2131492929;
        public static int item_transaction = 2131492932;
        public static int notificationitem = 2131492999;
        public static int recycler_item = 2131493001;
        public static int row_info = 2131493002;
    }

    public static final class menu {
        private menu() {}

        public static int addhr = 2131623936;
        public static int bottom_nav_menu = 2131623937;
        public static int dev_menu = 2131623938;
        public static int menu = 2131623939;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string() {}

        public static int Attendence_Bonus = 2131886080;
        public static int Attendence_Bonusb = 2131886081;
        public static int NightBillamount = 2131886082;
        public static int NightBillamountb = 2131886083;
        public static int No = 2131886084;
        public static int Nob = 2131886085;
        public static int Overtimeamount = 2131886086;
        public static int Overtimeamountb = 2131886087;
        public static int Tiffin_Billamount = 2131886088;
        public static int Tiffin_Billamountb = 2131886089;
        public static int aboutfounder = 2131886117;
        public static int aboutfounderb = 2131886118;
        public static int absence = 2131886119;
        public static int absenseb = 2131886120;
        public static int absent = 2131886121;
        public static int addhour = 2131886122;
        public static int addhourb = 2131886123;
        public static int app_id = 2131886125;
        public static int app_name = 2131886126;
        public static int banner_ad = 2131886128;
        public static int basicsalary = 2131886129;
        public static int basicsalaryb = 2131886130;
        public static int calculate = 2131886137;
        public static int calculateb = 2131886138;
        public static int calculator = 2131886139;
        public static int calculatorb = 2131886140;
        public static int clearrecord = 2131886153;
        public static int clearrecordb = 2131886154;
        public static int concept = 2131886173;
        public static int contactus = 2131886174;
        public static int contactusb = 2131886175;
        public static int currentmont = 2131886177;
        public static int currentmontb = 2131886178;
        public static int date = 2131886179;
        public static int dateb = 2131886180;
        public static int day = 2131886181;
        public static int dayb = 2131886182;
        public static int dayoff = 2131886183;
        public static int dayoffb = 2131886184;
        public static int default_web_client_id = 2131886185;
        public static int deletealldata = 2131886186;
        public static int deletealldatab = 2131886187;
        public static int detailslist = 2131886188;
        public static int detailslistb = 2131886189;
        public static int doyouwantfetch = 2131886190;
        public static int doyouwantfetchb = 2131886191;
        public static int doyouwanttoexit = 2131886192;
        public static int doyouwanttoexitb = 2131886193;
        public static int dummy = 2131886194;
        public static int email = 2131886195;
        public static int exit = 2131886198;
        public static int exitb = 2131886199;
        public static int exitfromtheapp = 2131886200;
        public static int exitfromtheappb = 2131886201;
        public static int facebook = 2131886205;
        public static int firebase_database_url = 2131886210;
        public static int founder = 2131886211;
        public static int gcm_defaultSenderId = 2131886212;
        public static int google_api_key = 2131886213;
        public static int google_app_id = 2131886214;
        public static int google_crash_reporting_api_key = 2131886215;
        public static int google_storage_bucket = 2131886216;
        public static int hello_blank_fragment = 2131886217;
        public static int holiday = 2131886219;
        public static int holidayb = 2131886220;
        public static int home = 2131886221;
        public static int homeb = 2131886222;
        public static int hour = 2131886223;
        public static int hourb = 2131886224;
        public static int hourlyotrate = 2131886225;
        public static int hourlyotrateb = 2131886226;
        public static int interstitial_ad = 2131886228;
        public static int language = 2131886230;
        public static int languageb = 2131886231;
        public static int leavee = 2131886232;
        public static int leaveeb = 2131886233;
        public static int listb = 2131886234;
        public static int mainsalary = 2131886251;
        public static int mainsalaryb = 2131886252;
        public static int moreAppsb = 2131886275;
        public static int night = 2131886342;
        public static int nightModeb = 2131886343;
        public static int nightb = 2131886344;
        public static int no_files_found = 2131886345;
        public static int notification = 2131886346;
        public static int notificationb = 2131886347;
        public static int otcalculator = 2131886359;
        public static int otcalculatorb = 2131886360;
        public static int overtimedetails = 2131886361;
        public static int overtimedetailsb = 2131886362;
        public static int previousmonth = 2131886369;
        public static int previousmonthb = 2131886370;
        public static int pri = 2131886371;
        public static int privb = 2131886372;
        public static int profile = 2131886373;
        public static int profileb = 2131886374;
        public static int project_id = 2131886375;
        public static int rateus = 2131886376;
        public static int rateusb = 2131886377;
        public static int regular = 2131886378;
        public static int regularb = 2131886379;
        public static int resetAllBilldb = 2131886380;
        public static int resetallBill = 2131886381;
        public static int resetallBillb = 2131886382;
        public static int resetalldata = 2131886383;
        public static int resetalldatab = 2131886384;
        public static int save = 2131886392;
        public static int saveb = 2131886393;
        public static int selectyourshift = 2131886398;
        public static int selectyourshiftb = 2131886399;
        public static int sharethisapp = 2131886400;
        public static int sharethisappb = 2131886401;
        public static int shift = 2131886402;
        public static int shiftb = 2131886403;
        public static int signuplate = 2131886406;
        public static int signuplateb = 2131886407;
        public static int signupwithgoogle = 2131886408;
        public static int signupwithgoogleb = 2131886409;
        public static int skip = 2131886410;
        public static int skipb = 2131886411;
        public static int successfullyinserted = 2131886413;
        public static int successfullyinsertedb = 2131886414;
        public static int taka = 2131886415;
        public static int takab = 2131886416;
        public static int title_activity_main2 = 2131886417;
        public static int title_activity_my_main = 2131886418;
        public static int title_activity_my_mainb = 2131886419;
        public static int title_dashboard = 2131886420;
        public static int title_dashboardb = 2131886421;
        public static int title_home = 2131886422;
        public static int title_homeb = 2131886423;
        public static int title_notifications = 2131886424;
        public static int title_notificationsb = 2131886425;
        public static int total = 2131886426;
        public static int totalb = 2131886427;
        public static int totalovertime = 2131886428;
        public static int totalovertimeb = 2131886429;
        public static int totalrecord = 2131886430;
        public static int totalrecordb = 2131886431;
        public static int tut = 2131886432;
        public static int tutb = 2131886433;
        public static int view_overtime_datasheet = 2131886434;
        public static int warning = 2131886435;
        public static int warningb = 2131886436;
        public static int wr = 2131886438;
        public static int wrb = 2131886439;
        public static int yes = 2131886440;
        public static int yesb = 2131886441;
        public static int youwillget = 2131886442;
        public static int youwillgetb = 2131886443;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951627;
        public static int CalendarDateTextAppearance = 2131951904;
        public static int CalendarHeaderTextAppearance = 2131951905;
        public static int CalendarWeekdayTextAppearance = 2131951906;
        public static int TabTextStyle = 2131952023;
    }

    public static final class xml {
        private xml() {}

        public static int provider_paths = 2132082689;
    }
}
