// Stand-in for Groupie's com.xwray.groupie.Group (Groupie is not served by Maven).
package com.xwray.groupie;

/**
 * A run of adapter positions: one Item, or a Section of groups. The parent that holds a group
 * gives it a callback to run when its items change.
 */
public interface Group {

    int getItemCount();

    Item getItem(int position);

    void setOnChanged(Runnable onChanged);
}
