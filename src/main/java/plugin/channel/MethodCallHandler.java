package plugin.channel;

import Jc.ActivityResultListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import host.HostActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import logging.NoopEventLogger;
import replies.RefUriBlobData;

/**
 * The plugin's handler for the nine channel calls. A call names an intent action that the host
 * activity starts for a result under request code 300 plus the channel index; the result
 * completes the call's task, and the task's completion answers the call.
 */
public class MethodCallHandler implements ActivityResultListener {
    public final Context context;
    public final NoopEventLogger logger;
    public HostActivity activity;
    final Map<Integer, TaskCompletionSource<Intent>> started = new HashMap<>();
    final Map<Task<?>, RefUriBlobData> replies = new HashMap<>();

    public MethodCallHandler(Context context, NoopEventLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** Channel 0 completes through the first task kind, channel 1 through the second, others through the third. */
    public void start(int channel, Object message, RefUriBlobData reply) {
        if (activity == null) {
            throw new PluginException("no-activity", "Channel calls need the host activity");
        }
        Intent intent = new Intent((String) ((List<?>) message).get(0));
        TaskCompletionSource<Intent> source = new TaskCompletionSource<>();
        started.put(300 + channel, source);
        replies.put(source.getTask(), reply);
        source.getTask().addOnCompleteListener(new TaskCompletionListener(this, Math.min(channel, 2)));
        activity.startActivityForResult(intent, 300 + channel);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        TaskCompletionSource<Intent> source = started.remove(requestCode);
        if (source == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            source.setResult(data);
        } else {
            source.setException(new PluginException("canceled", "The activity was canceled"));
        }
        return true;
    }

    /** Answers the returned intent's data. */
    public static void onFirstTaskComplete(MethodCallHandler handler, Task task) {
        Intent data = task.isSuccessful() ? (Intent) task.getResult() : null;
        handler.answer(task, data == null ? null : data.getDataString());
    }

    /** Answers whether the activity succeeded; never an error. */
    public static void onSecondTaskComplete(MethodCallHandler handler, Task task) {
        handler.replies.remove(task).reply(Arrays.asList(task.isSuccessful()));
    }

    /** Answers null once the activity succeeded. */
    public void onOtherTaskComplete(Task task) {
        answer(task, null);
    }

    private void answer(Task task, Object value) {
        RefUriBlobData reply = replies.remove(task);
        if (task.isSuccessful()) {
            reply.reply(Arrays.asList(value));
        } else {
            reply.reply(MessageRouter.wrapError(task.getException()));
        }
    }
}
