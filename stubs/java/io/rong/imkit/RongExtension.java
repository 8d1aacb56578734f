/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.RongExtension, the conversation's input area):
 * small working replacement, written from the app's calls. Plain views built in code: an input
 * line with a send button and a "+" toggle, and under it the plugin bar (one icon and title per
 * plugin of the registered extension modules; a tap calls plugin.onClick(fragment, this)).
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private ConversationFragment mFragment;
    private final List<IPluginModule> mPlugins = new ArrayList<>();

    private final EditText mEditText;
    private final Button mSendButton;
    private final Button mPluginToggle;
    private final LinearLayout mPluginBar;
    private final HorizontalScrollView mPluginBoard;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);

        LinearLayout inputLine = new LinearLayout(context);
        inputLine.setOrientation(HORIZONTAL);
        inputLine.setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setId(View.generateViewId());
        mEditText.setMaxLines(4);
        inputLine.addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendButton = new Button(context);
        mSendButton.setId(View.generateViewId());
        mSendButton.setText("发送");
        inputLine.addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mPluginToggle = new Button(context);
        mPluginToggle.setId(View.generateViewId());
        mPluginToggle.setText("+");
        inputLine.addView(mPluginToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mPluginBoard = new HorizontalScrollView(context);
        mPluginBar = new LinearLayout(context);
        mPluginBar.setOrientation(HORIZONTAL);
        mPluginBoard.addView(mPluginBar);
        mPluginBoard.setVisibility(GONE);
        addView(mPluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEditText.getText().toString();
                if (TextUtils.isEmpty(text.trim()) || mFragment == null) {
                    return;
                }
                mFragment.onSendToggleClick(v, text);
                mEditText.setText("");
            }
        });
        mPluginToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) {
                    mFragment.onPluginToggleClick(v, mPluginBoard);
                }
                mPluginBoard.setVisibility(isExtensionExpanded() ? GONE : VISIBLE);
            }
        });
    }

    /**
     * Binds the input area to a conversation and fills the plugin bar from the extension modules.
     */
    public void setConversation(ConversationFragment fragment, Conversation.ConversationType type, String targetId) {
        mFragment = fragment;
        mConversationType = type;
        mTargetId = targetId;
        mPlugins.clear();
        mPluginBar.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> plugins = module.getPluginModules(type);
            if (plugins != null) {
                mPlugins.addAll(plugins);
            }
        }
        Context context = getContext();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        for (final IPluginModule plugin : mPlugins) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(size / 4, size / 4, size / 4, size / 4);
            ImageView icon = new ImageView(context);
            Drawable drawable = plugin.obtainDrawable(context);
            if (drawable != null) {
                icon.setImageDrawable(drawable);
            }
            item.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(context);
            title.setText(plugin.obtainTitle(context));
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFragment != null) {
                        plugin.onClick(mFragment, RongExtension.this);
                    }
                }
            });
            mPluginBar.addView(item);
        }
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public List<IPluginModule> getPluginModules() {
        return new ArrayList<>(mPlugins);
    }

    public EditText getInputEditText() {
        return mEditText;
    }

    public boolean isExtensionExpanded() {
        return mPluginBoard.getVisibility() == VISIBLE;
    }

    /**
     * Starts an activity whose result goes back to the plugin; requestCode must fit in 8 bits.
     */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("requestCode must be less than 256");
        }
        int position = mPlugins.indexOf(plugin);
        mFragment.startActivityForResult(intent, ((position + 1) << 8) + (requestCode & 0xff));
    }

    /**
     * A result started through startActivityForPluginResult goes to its plugin with the plugin's
     * own request code; any other result is offered to every plugin.
     */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int position = (requestCode >> 8) - 1;
        if (position >= 0 && position < mPlugins.size()) {
            mPlugins.get(position).onActivityResult(requestCode & 0xff, resultCode, data);
        } else {
            for (IPluginModule plugin : new ArrayList<>(mPlugins)) {
                plugin.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
