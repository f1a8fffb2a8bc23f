/*
 * Callbacks for a child attaching to or detaching from the top.
 */
package ui.attach;

public interface ChildAttachListener {
    void onChildAttachedToTop();
    void onChildDetachedFromTop();
}
