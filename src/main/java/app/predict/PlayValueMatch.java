package app.predict;

import playvalue.PlayValueInfo;

/**
 * A single match type that, unlike the list types, does not extend PredictBase.
 */
public final class PlayValueMatch extends MatchBase {
    private PlayValueInfo play_value;

    public PlayValueInfo getPlay_value() {
        return this.play_value;
    }

    public void setPlay_value(PlayValueInfo playValueInfo) {
        this.play_value = playValueInfo;
    }
}
