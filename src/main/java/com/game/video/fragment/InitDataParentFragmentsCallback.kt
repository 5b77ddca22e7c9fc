/*
 * Callback taking a ParentFragments list; its empty body ignores the list.
 */
package com.game.video.fragment

import com.game.video.bean.ParentFragments

internal val InitDataParentFragmentsCallback: (List<ParentFragments>) -> Unit = {
}
