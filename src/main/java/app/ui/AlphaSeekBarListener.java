/*
 * Copies the seek bar's position into the activity's frameAlpha and applies it to the frame
 * image's alpha on every change. The value is read from activity.alphaSeekBar, not from the
 * progress argument. Touch start and stop are ignored.
 */
package app.ui;

import android.widget.SeekBar;

import com.evtavia.coffeedualphotoframe.Main_Activity;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Main_Activity activity;

    public AlphaSeekBarListener(Main_Activity main_Activity) {
        this.activity = main_Activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.frameAlpha = this.activity.alphaSeekBar.getProgress();
        this.activity.frameImageView.setAlpha(this.activity.frameAlpha);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
