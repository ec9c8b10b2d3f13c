/*
 * Handles taps on the session list's swipe menu; index 0, the only item DeleteMenuCreator adds,
 * deletes that session's stored messages and then drops the row.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.swipemenulistview.SwipeMenu;
import com.fenreren.dstore.swipemenulistview.SwipeMenuListView;
import com.fenreren.dstore.ui.chat.a.MessageDao;

/** 点击左滑菜单事件 */
class DeleteMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {

    DeleteMenuItemListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                // 删除相应的会话记录
                MessageDao.deleteSessionMessages(fragment.sessionAdapter
                        .getItem(position));
                // This runs after the delete because getItem(position) must still resolve the
                // session before its row is removed.
                fragment.sessionAdapter.removeItem(position);
                break;

            default:
                break;
        }

        return false;
    }

    final ChatFragment fragment;
}
