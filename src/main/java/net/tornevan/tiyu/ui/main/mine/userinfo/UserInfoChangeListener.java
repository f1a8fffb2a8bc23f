/*
 * Lets one Observer class serve two streams of UserInfoEditActivity, with the mode given at
 * construction deciding how each emitted value is handled.
 */
package net.tornevan.tiyu.ui.main.mine.userinfo;

import androidx.lifecycle.Observer;

public final class UserInfoChangeListener implements Observer {
    public final int mode;
    public final UserInfoEditActivity activity;

    public UserInfoChangeListener(UserInfoEditActivity userInfoEditActivity, int i) {
        this.mode = i;
        this.activity = userInfoEditActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // mode 0 observes the save result, any other mode the user's avatar
        switch (this.mode) {
            case 0:
                // The value is unboxed to a boolean, so a null emission throws; true closes the
                // edit screen and false leaves it open.
                if ((Boolean) obj) {
                    this.activity.finish();
                }
                return;
            default:
                UserInfoEditActivity.onAvatarChanged(this.activity, obj);
                return;
        }
    }
}
