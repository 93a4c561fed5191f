package plugin.channel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    public final int kind;
    public final MethodCallHandler owner;

    public TaskCompletionListener(MethodCallHandler owner2, int kind2) {
        this.kind = kind2;
        this.owner = owner2;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        MethodCallHandler owner2 = this.owner;
        // kind picks the callback: 0 and 1 reach the static handlers, and any other value,
        // negatives included, goes to onOtherTaskComplete.
        switch (i) {
            case 0:
                MethodCallHandler.onFirstTaskComplete(owner2, task);
                return;
            case 1:
                MethodCallHandler.onSecondTaskComplete(owner2, task);
                return;
            default:
                owner2.onOtherTaskComplete(task);
                return;
        }
    }
}
