// Stand-in for the consent SDK's no-argument callback; nothing in the consent flow is handed one.
package callbacks;

public interface Callback {
    void call();
}
