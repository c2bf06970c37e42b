/*
 * Plain holder for one day's display data: the million value, week name and number, date and day
 * strings, luna text, and today and done flags. toString leaves out hasThisDayDone.
 */
package com.jalvonex.dailytodo.bean;

public class DateEntity {

    public long million;
    public String weekName;
    public int weekNum;
    public String date;
    public boolean isToday;
    public String day;
    public String luna;
    public boolean hasThisDayDone;

    @Override
    public String toString() {
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                ", luna='" + luna + '\'' +
                '}';
    }
}
