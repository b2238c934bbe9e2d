package su.ixneren.worlds.client.utils.anims;

/**
 * Easing curves for AnimationTimer. Each maps 0 to exactly 0 and 1 to exactly 1, since the timer
 * compares the eased value with == 1.
 */
public enum TypeAnimation {

    EASE_IN_OUT_SINE {
        @Override
        public double process(double percent) {
            return (1 - Math.cos(Math.PI * percent)) / 2;
        }
    },
    /**
     * Pulls back a little before the start and overshoots a little past the end.
     */
    EASE_IN_OUT_BACK {
        @Override
        public double process(double percent) {
            double c = 1.70158 * 1.525;
            return percent < 0.5
                ? Math.pow(2 * percent, 2) * ((c + 1) * 2 * percent - c) / 2
                : (Math.pow(2 * percent - 2, 2) * ((c + 1) * (percent * 2 - 2) + c) + 2) / 2;
        }
    };

    public abstract double process(double percent);
}
