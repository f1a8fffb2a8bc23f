/*
 * Routes one DatePickerDialog result to one of nine screens, chosen by the type code given with
 * the target. The code numbers are independent of DateSetDispatcher's, so the same number means a
 * different screen in each class. For example, type 1 here goes to ResultBasketBallFragment, but
 * in DateSetDispatcher it goes to FeatureFragment. The target's class must match its code, or the
 * cast throws ClassCastException. Year, zero-based month and day pass through unchanged.
 */
package ui.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallFragment;
import net.tornevan.tiyu.ui.main.basketball.match.schedule.ScheduleBasketBallFragment;
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity;
import net.tornevan.tiyu.ui.main.match.result.ResultFragment;
import net.tornevan.tiyu.ui.main.profit.DiscreateFragment;
import net.tornevan.tiyu.ui.main.profit.SameFragment;
import net.tornevan.tiyu.ui.main.value.ValueFragment;
import net.tornevan.tiyu.ui.main.warning.TradeFragment;

public final class DateSetRouter implements DatePickerDialog.OnDateSetListener {

    public final int type;
    public final Object target;

    public DateSetRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (type) {
            // Codes 0 and 3 deliver the start date of the two history screens. Their end date
            // arrives through DateSetDispatcher.
            case 0 ->
                    HistoryBasketBallFocusActivity.onStartDateSet((HistoryBasketBallFocusActivity) target, datePicker, year, month, day);
            case 1 ->
                    ResultBasketBallFragment.onDateSet((ResultBasketBallFragment) target, datePicker, year, month, day);
            case 2 ->
                    ScheduleBasketBallFragment.forwardDateSet((ScheduleBasketBallFragment) target, datePicker, year, month, day);
            case 3 ->
                    HistoryFocusActivity.onStartDateSet((HistoryFocusActivity) target, datePicker, year, month, day);
            case 4 ->
                    ResultFragment.onDatePicked((ResultFragment) target, datePicker, year, month, day);
            case 5 ->
                    DiscreateFragment.onDatePicked((DiscreateFragment) target, datePicker, year, month, day);
            case 6 ->
                    SameFragment.onDateSet((SameFragment) target, datePicker, year, month, day);
            case 7 ->
                    ValueFragment.onDatePicked((ValueFragment) target, datePicker, year, month, day);
            // Every code outside 0 to 7, including negative ones, goes to TradeFragment.
            default ->
                    TradeFragment.onDateSet((TradeFragment) target, datePicker, year, month, day);
        }
    }
}
