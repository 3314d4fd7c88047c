/* Host stand-in (test class path): turns ButterKnife's click debouncing back on between tests. */
package butterknife.internal;

/**
 * Reset by HostApplication. DebouncingOnClickListener turns clicks
 * off in a static flag and turns them on again through a post to the main looper. Robolectric drops queued main-looper tasks between tests, so
 * a test that clicks and does not idle the looper leaves clicks off for the next test.
 */
public final class DebounceReset {
    private DebounceReset() {}

    public static void reset() {
        DebouncingOnClickListener.enabled = true;
    }
}
