/*
 * Holds two strings, content and renewal, attached to a prediction page through PredictBase; both
 * are null until set or parsed.
 */
package app.predict;

public final class Introduction {
    private String content;
    private String renewal;

    public String getContent() {
        return this.content;
    }

    public String getRenewal() {
        return this.renewal;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setRenewal(String str) {
        this.renewal = str;
    }
}
