/*
 * Adapts Android's checked-state callback into a call on one shared Listener, tagging each event
 * with the integer id fixed at construction so a single Listener can tell several buttons apart.
 */
package cz.renmeren.bp.mpokojska.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_1, boolean callbackArg_2);
    }

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_1, boolean callbackArg_2) {
        // The button and its new checked state pass through unchanged; a null listener throws
        // here.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_1, callbackArg_2);
    }
}
