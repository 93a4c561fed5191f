/*
 * Passes a finished Task to one of three MethodCallHandler callbacks, chosen by the kind set at
 * construction.
 */
package plugin.channel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    public final int kind;
    public final MethodCallHandler owner;

    public TaskCompletionListener(MethodCallHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        // Kinds 0 and 1 call static callbacks that receive the owner, and any other kind calls the
        // owner's own instance method.
        switch (this.kind) {
            case 0:
                MethodCallHandler.onFirstTaskComplete(owner, task);
                return;
            case 1:
                MethodCallHandler.onSecondTaskComplete(owner, task);
                return;
            default:
                owner.onOtherTaskComplete(task);
                return;
        }
    }
}
