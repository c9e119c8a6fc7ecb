package b8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Stand-in for the review flow's result receiver: the answer completes the flow's task. */
public class d_2 extends ResultReceiver {
    private final e8.l_2 source;

    public d_2(Handler handler, e8.l_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.b(null);
    }
}
