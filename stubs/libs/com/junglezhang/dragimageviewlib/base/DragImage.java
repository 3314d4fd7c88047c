/* Stand-in for the unserved library DragImageViewer (only the members this app calls). */
package com.junglezhang.dragimageviewlib.base;

/**
 * A picture the viewer can show. No class of the app implements it.
 */
public interface DragImage {
}
