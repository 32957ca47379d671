// Stand-in for com.warkiz.widget.SeekParams (a seek bar library no registry here serves):
// what onSeeking reports, with only the fields this app reads.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    /** True only when the user moved the bar, false for progress set in code. */
    public boolean fromUser;

    SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
