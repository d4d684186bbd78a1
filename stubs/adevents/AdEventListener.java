// Stand-in for the ads SDK's initialisation listener under a third name: onInitComplete() is onAdEvent().
package adevents;

import adsinit.InitCompleteListener;

public interface AdEventListener extends InitCompleteListener {
    void onAdEvent();

    @Override
    default void onInitComplete() {
        onAdEvent();
    }
}
