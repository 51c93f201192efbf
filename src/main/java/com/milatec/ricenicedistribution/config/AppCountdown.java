package com.milatec.ricenicedistribution.config;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60 second wait of a get-code button: play binds the button, start counts down on it, and
 * when done (or stopped) the button gets its text and colour back and is enabled again.
 */
public class AppCountdown {
    private static final long SECONDS = 60;
    private TextView button;
    private CharSequence text;
    private ColorStateList colors;
    private CountDownTimer timer;

    public void play(TextView button) {
        this.button = button;
        text = button.getText();
        colors = button.getTextColors();
    }

    public void start() {
        stop();
        timer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                reset();
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            reset();
        }
    }

    private void reset() {
        button.setText(text);
        button.setTextColor(colors);
        button.setEnabled(true);
    }
}
