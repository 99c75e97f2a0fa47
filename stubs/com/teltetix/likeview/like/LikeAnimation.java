// Stand-in for KsgLikeView (com.kaisengao.likeview, renamed com.teltetix.likeview in this tree): what a like animation offers.
package com.teltetix.likeview.like;

import java.util.List;

public interface LikeAnimation {

    /** Floats one of the added images up the view. */
    void addLike();

    void addLikeImages(List<Integer> resIds);

    void addLikeImages(Integer... resIds);

    void addLikeImage(int resId);
}
