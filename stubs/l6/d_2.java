// Stand-in for the consent SDK's holder of the process's one consent component (set by its first user).
package l6;

public final class d_2 {
    public static n_2 a;
}
