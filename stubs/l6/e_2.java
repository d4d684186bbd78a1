// Stand-in for the consent SDK's update listener: told, after an update, whether a consent form is needed.
package l6;

public interface e_2 {
    void a(boolean formNeeded);
}
