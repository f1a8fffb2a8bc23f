/*
 * Routes one DatePickerDialog result to one of six screens, chosen by the type code given with the
 * target. The target must be of the class its code selects, or the cast throws ClassCastException.
 * The month arrives from DatePicker zero-based, so March is 2, and it is forwarded unchanged.
 */
package ui.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import net.tornevan.tiyu.ui.main.feature.FeatureFragment;
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity;
import net.tornevan.tiyu.ui.main.match.schedule.ScheduleFragment;
import net.tornevan.tiyu.ui.main.profit.ProfitFragment;
import net.tornevan.tiyu.ui.main.warning.WarningFragment;

public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final Object target;

    public DateSetDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (type) {
            // Codes 0 and 2 deliver the end date of the two history screens. DateSetRouter
            // delivers their start date.
            case 0 ->
                    HistoryBasketBallFocusActivity.onEndDateSet((HistoryBasketBallFocusActivity) target, view, year, month, dayOfMonth);
            case 1 ->
                    FeatureFragment.onDateSet((FeatureFragment) target, view, year, month, dayOfMonth);
            case 2 ->
                    HistoryFocusActivity.onEndDateSet((HistoryFocusActivity) target, view, year, month, dayOfMonth);
            case 3 ->
                    ScheduleFragment.onDateSet((ScheduleFragment) target, view, year, month, dayOfMonth);
            case 4 ->
                    ProfitFragment.onDatePicked((ProfitFragment) target, view, year, month, dayOfMonth);
            // Any code other than 0 to 4 lands here. For example, type 7 calls
            // WarningFragment.onDatePicked, and the cast fails if the target is anything else.
            default ->
                    WarningFragment.onDatePicked((WarningFragment) target, view, year, month, dayOfMonth);
        }
    }
}
