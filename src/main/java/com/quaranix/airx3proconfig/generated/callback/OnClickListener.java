/*
 * Routes a view click to a Listener along with the integer source id fixed at construction. One
 * Listener object can then serve many views and switch on that id. The View is passed on
 * unchanged.
 */
package com.quaranix.airx3proconfig.generated.callback;

/**
 * Click listener a binding attaches to a view. It forwards the click to the binding together with
 * the source id the binding gave it, so one binding can tell its views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
