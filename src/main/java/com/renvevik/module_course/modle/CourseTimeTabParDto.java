/*
 * Pairs a long time value with a list of TimetableDto columns. getColumnVos returns a new empty
 * list, not stored in the field, when the list is null.
 */
package com.renvevik.module_course.modle;

import com.syrator.garylianglib.model.TimetableDto;

import java.util.ArrayList;
import java.util.List;

public class CourseTimeTabParDto {

    private List<TimetableDto> columnVos;
    private long time;

    public List<TimetableDto> getColumnVos() {
        return columnVos == null?new ArrayList<>():columnVos;
    }

    public long getTime() {
        return time;
    }

    public void setColumnVos(List<TimetableDto> columnVos) {
        this.columnVos = columnVos;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
