package fenrania;

public final class ChannelSetup {
    /**
     * Runs before the notification channel is made; nothing needs preparing.
     */
    public static void prepare() {
    }
}
