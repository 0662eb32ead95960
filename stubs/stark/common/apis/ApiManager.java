// Stand-in for the remote vision-AI service, which can't be reached here: emotionEdit answers on the
// main thread with a copy of the given bitmap tinted by the type, and fails on a missing bitmap.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import stark.common.apis.visionai.base.EmotionEditType;

public class ApiManager {
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static class VisionAiApi {
        public void emotionEdit(Context context, Bitmap bitmap, EmotionEditType type, u6.a listener) {
            Bitmap result = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (result != null) new Canvas(result).drawColor(Color.HSVToColor(0x60, new float[]{type.ordinal() * 90f, 1, 1}));
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result != null, result != null ? type.name() : "no bitmap", result));
        }
    }
}
