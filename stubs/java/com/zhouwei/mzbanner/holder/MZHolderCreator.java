// Stand-in for MZBannerView (com.zhouwei.mzbanner.holder.MZHolderCreator): makes one page holder
// per banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    /** A new holder; MZBannerView calls it once per page it builds. */
    VH createViewHolder();
}
