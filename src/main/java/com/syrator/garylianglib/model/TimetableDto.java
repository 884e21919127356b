/*
 * Holds one timetable entry: time, week and year strings, selected and today flags, and a list of
 * RowVosBean rows, each with its own status, time, timeLocation, week, year and selected flag. The
 * outer class is not Serializable but its nested RowVosBean is, so rows can be serialized on their
 * own.
 */
package com.syrator.garylianglib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimetableDto {
    private String time;
    /**
     * selected and today start false, and this selected flag is separate from the selected flag on
     * each row.
     */
    private boolean selected;
    private boolean today;
    private String week;
    private String year;
    private List<RowVosBean> rowVos;

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getWeek() {
        return week == null ? "" : week;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isToday() {
        return today;
    }

    public List<RowVosBean> getRowVos() {
        // When rowVos is null this returns a new empty list that is not kept, so rows must be
        // stored through setRowVos.
        return rowVos == null ? new ArrayList<>() : rowVos;
    }

    public void setRowVos(List<RowVosBean> rowVos) {
        this.rowVos = rowVos;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Static nested class, so a row can be created without an outer TimetableDto instance.
     */
    public static class RowVosBean implements Serializable {
        /**
         * status is an int with no checks, and any value set is returned unchanged.
         */
        private int status;
        private String time;
        /**
         * timeLocation is an int like the field of the same name in AppointTimeBean, so a row's
         * time, timeLocation and year match that class's constructor arguments in type.
         */
        private int timeLocation;
        private String week;
        private String year;
        /**
         * Each row keeps its own selected flag, starting false and changed only through
         * setSelected.
         */
        private boolean selected;

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public int getTimeLocation() {
            return timeLocation;
        }

        public String getWeek() {
            return week == null ? "" : week;
        }

        public String getYear() {
            return year == null ? "" : year;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeLocation(int timeLocation) {
            this.timeLocation = timeLocation;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
