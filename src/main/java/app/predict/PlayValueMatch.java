/*
 * One match row that extends MatchBase with a PredictionResponse read from the play_value JSON
 * key.
 */
package app.predict;

import app.observer.PredictionResponse;

public final class PlayValueMatch extends MatchBase {
    private PredictionResponse play_value;

    public PredictionResponse getPlay_value() {
        return this.play_value;
    }

    public void setPlay_value(PredictionResponse playValueInfo) {
        this.play_value = playValueInfo;
    }
}
