package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import java.util.ArrayList;

/** Share intents: the fields are filled in, startChooser hands them to ShareCompat.IntentBuilder. */
public final class ShareSupport {
    private ShareSupport() {
    }

    public static final class IntentBuilder {
        public final Context context;
        /** Type and extras of the share (ACTION_SEND). */
        public final Intent intent = new Intent(Intent.ACTION_SEND);
        public CharSequence chooserTitle;
        /** Files to share; null for none. */
        public ArrayList streams;

        public IntentBuilder(Context context) {
            this.context = context;
        }

        public void startChooser() {
            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(context);
            builder.getIntent().putExtras(intent);
            builder.setType(intent.getType());
            if (streams != null) {
                for (Object stream : streams) {
                    builder.addStream((Uri) stream);
                }
            }
            builder.setChooserTitle(chooserTitle);
            builder.startChooser();
        }
    }
}
