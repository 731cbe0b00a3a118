package com.obtenex.jm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.ui.activity.ConversationActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.fragment.ConversationHomeFragment;
import com.obtenex.jm.ui.view.MainBottomTabGroupView;
import com.obtenex.jm.ui.view.MainBottomTabItem;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import io.rong.callkit.util.SPUtils;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Helpers for the chat and red-packet tests: switching the signed-in user, the chat tab and the conversation. */
public abstract class ImTestBase extends JobTestBase {

    /** Signs the user in afresh (IM too) and opens the main screen on its chat tab, connected. */
    protected static MainActivity main(Account a, String gender) {
        IMManager.getInstance().logout();
        signIn(a, gender);
        MainActivity main = start(MainActivity.class, new Intent());
        main.setCurrentPage(2);
        idleUntil("the IM connection", () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        idle();
        return main;
    }

    /** Marks the user's welcome messages as already given. */
    protected static void welcomed(Account a) {
        SPUtils.put(RuntimeEnvironment.getApplication(), "firstOpen" + a.uid, false);
    }

    protected static ListView conversations(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationHomeFragment) return f.getView().findViewById(R.id.rc_list);
        }
        throw new AssertionError("no chat tab");
    }

    /** The position of the conversation list's row titled so, or -1. */
    protected static int rowOf(MainActivity main, String title) {
        ListView list = conversations(main);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((UIConversation) list.getAdapter().getItem(i)).getUIConversationTitle().equals(title)) return i;
        }
        return -1;
    }

    protected static UIConversation row(MainActivity main, String title) {
        int i = rowOf(main, title);
        return i < 0 ? null : (UIConversation) conversations(main).getAdapter().getItem(i);
    }

    /** The number on the chat tab's badge, or "" when hidden. */
    protected static String chatBadge(MainActivity main) {
        MainBottomTabItem tab = ((MainBottomTabGroupView) main.findViewById(R.id.tg_bottom_tabs)).getView(2);
        return tab.numDpv.getVisibility() == View.VISIBLE ? tab.numDpv.getText().toString() : "";
    }

    /** Opens the conversation as RongIM.startConversation does. */
    protected static ConversationActivity chat(String targetId, String title) {
        return start(ConversationActivity.class, RongIM.getInstance().conversationIntent(RuntimeEnvironment.getApplication(),
                Conversation.ConversationType.PRIVATE, targetId, title));
    }

    protected static boolean locked(Activity chat) {
        return chat.findViewById(R.id.ll_lock).getVisibility() == View.VISIBLE;
    }

    protected static void type(Activity chat, String text) {
        View root = chat.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("rc_edit_text")).setText(text);
        root.findViewWithTag("rc_send_toggle").performClick();
    }

    /** Clicks the message bubble in the conversation that shows the text (the last such). */
    protected static void clickBubble(Activity chat, String text) {
        ListView list = chat.getWindow().getDecorView().findViewWithTag("rc_list");
        for (int i = list.getAdapter().getCount() - 1; i >= 0; i--) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (shows(row.getChildAt(j), text)) {
                    row.getChildAt(j).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no bubble " + text);
    }

    /**
     * Waits for the app to start an activity of the class (the started activities form one queue, whatever
     * activity started them; others in between are passed over).
     */
    protected static Intent started(Class<? extends Activity> type) {
        return started(i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()));
    }

    protected static Intent started(java.util.function.Predicate<Intent> wanted) {
        Intent[] found = new Intent[1];
        idleUntil("a started activity", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (wanted.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a conversation to be opened (RongIM's rong://…/conversation/… intent). */
    protected static Intent startedChat() {
        return started(i -> i.getData() != null && "rong".equals(i.getData().getScheme()));
    }

    /** Clicks a view of the dialog fragment shown under the tag. */
    protected static void clickInDialog(FragmentActivity a, String tag, int id) {
        idle();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView().findViewById(id).performClick();
        idle();
    }

    /** The view the activity's binding holds under the name. */
    protected static View bound(Activity a, String name) throws Exception {
        java.lang.reflect.Field f = a.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        Object binding = f.get(a);
        return (View) binding.getClass().getField(name).get(binding);
    }

    protected static int gold(Account a) throws Exception {
        return api(a, "api/user/getGoldAndKeys", null).getAsJsonObject("data").get("gold").getAsInt();
    }

    protected static JsonObject wallet(Account a) throws Exception {
        return api(a, "api/user/getWallet", null).getAsJsonObject("data");
    }
}
