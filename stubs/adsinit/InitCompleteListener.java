// Stand-in for the ads SDK's initialisation listener under another name: t3.b_2's a() is onInitComplete().
package adsinit;

import t3.b_2;

public interface InitCompleteListener extends b_2 {
    void onInitComplete();

    @Override
    default void a() {
        onInitComplete();
    }
}
