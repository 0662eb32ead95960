// Stand-in for the vision-AI service's emotion types.
package stark.common.apis.visionai.base;

public enum EmotionEditType {
    LAUGH, POUT, UNHAPPY, SMILE;

    public static EmotionEditType get(int index) {
        return values()[index];
    }
}
