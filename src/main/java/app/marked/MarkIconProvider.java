/*
 * Picks the Today-tab state drawable for one habit by scanning every stored mark for one with the
 * habit's id and the date DateUtils.getToday gives. The singleton holds no state, so each call
 * reads the marks afresh.
 */
package app.marked;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;

import app.storage.MarkedTimeStore;
import app.util.DateUtils;

/**
 * The state image of a habit for today, as the Today tab shows it: done, failed or not done yet.
 */
public final class MarkIconProvider {

    private static final MarkIconProvider INSTANCE = new MarkIconProvider();

    private MarkIconProvider() {
    }

    public static MarkIconProvider getInstance() {
        return INSTANCE;
    }

    public int resolveIcon(ActionDetail action) {
        String today = DateUtils.getToday();
        for (MarkActionDetail mark : MarkedTimeStore.Companion.getInstance().getMarkedList()) {
            // The first of today's marks with isSuccess 1 or -1 decides the image. A mark with any
            // other value is passed over, and no matching mark gives the not-done image.
            if (mark.actionId != action.actionId || !today.equals(mark.markedDate)) {
                continue;
            }
            if (mark.isSuccess == 1) {
                return R.drawable.today_done;
            }
            if (mark.isSuccess == -1) {
                return R.drawable.ic_ed_clean;
            }
        }
        return R.drawable.today_has_not_done;
    }
}
