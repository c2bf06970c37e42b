/*
 * Keeps twelve shared lists of MarkActionDetail as static fields that any code can read and fill,
 * and clearAll empties all twelve at once.
 */
package app.util;

import com.jalvonex.dailytodo.bean.MarkActionDetail;

import java.util.ArrayList;
import java.util.List;

public class MarkActionCache {

    /**
     * Public and not final, so another class may swap in a new list. clearAll then empties
     * whichever list each field refers to at that moment.
     */
    public static List<MarkActionDetail> markList1 = new ArrayList<>();
    public static List<MarkActionDetail> markList2 = new ArrayList<>();
    public static List<MarkActionDetail> markList3 = new ArrayList<>();
    public static List<MarkActionDetail> markList4 = new ArrayList<>();
    public static List<MarkActionDetail> markList5 = new ArrayList<>();
    public static List<MarkActionDetail> markList6 = new ArrayList<>();
    public static List<MarkActionDetail> markList7 = new ArrayList<>();
    public static List<MarkActionDetail> markList8 = new ArrayList<>();
    public static List<MarkActionDetail> markList9 = new ArrayList<>();
    public static List<MarkActionDetail> markList10 = new ArrayList<>();
    public static List<MarkActionDetail> markList11 = new ArrayList<>();
    public static List<MarkActionDetail> markList12 = new ArrayList<>();

    /**
     * Clears in place rather than assigning new lists, so any reference taken earlier also sees
     * the list empty.
     */
    public static void clearAll() {
        markList1.clear();
        markList2.clear();
        markList3.clear();
        markList4.clear();
        markList5.clear();
        markList6.clear();
        markList7.clear();
        markList8.clear();
        markList9.clear();
        markList10.clear();
        markList11.clear();
        markList12.clear();
    }
}
