/*
 * A value object that travels between screens as a Serializable Intent extra. id and date tie it
 * to its stored row. The four shift categories can be changed in place before DbHelper.updateData
 * writes them back.
 */
package com.calvedor.myovertimebd.Model;

import java.io.Serializable;

/**
 * One day's overtime: the hours of each category, regular, day, night, off (holiday), and leave.
 */
public class OverTime implements Serializable {
    /**
     * The row id that DbHelper.updateData matches on. It is fixed at construction, so the record
     * always points at the row it was built for.
     */
    private final int id;
    private final String date;
    private double regular, day, night, off;
    /**
     * leave has a getter only, so an edit keeps it and updateData writes it back unchanged.
     */
    private final double leave;

    /**
     * After id and date, the arguments follow column order: regular, day, night, off, leave.
     */
    public OverTime(int id, String date, double regular, double day, double night, double off, double leave) {
        this.id = id;
        this.date = date;
        this.regular = regular;
        this.day = day;
        this.night = night;
        this.off = off;
        this.leave = leave;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public double getRegular() {
        return regular;
    }

    public void setRegular(double regular) {
        this.regular = regular;
    }

    public double getDay() {
        return day;
    }

    public void setDay(double day) {
        this.day = day;
    }

    public double getNight() {
        return night;
    }

    public void setNight(double night) {
        this.night = night;
    }

    public double getOff() {
        return off;
    }

    public void setOff(double off) {
        this.off = off;
    }

    public double getLeave() {
        return leave;
    }
}
