// Stand-in for Groupie's com.xwray.groupie.Section (Groupie is not served by Maven).
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group of groups laid out one after another; every change is passed up to its parent.
 */
public class Section implements Group {

    private final List<Group> children = new ArrayList<>();

    private Runnable onChanged;

    public void add(Group group) {
        group.setOnChanged(this::changed);
        children.add(group);
        changed();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.setOnChanged(this::changed);
        }
        children.addAll(groups);
        changed();
    }

    /** Replaces the content with the given groups. */
    public void update(Collection<? extends Group> groups) {
        // Groupie diffs the old and new children; this stub reports one whole change instead.
        for (Group child : children) {
            child.setOnChanged(null);
        }
        children.clear();
        addAll(groups);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group child : children) {
            int count = child.getItemCount();
            if (position < start + count) {
                return child.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Section has " + start + " positions, asked for " + position);
    }

    @Override
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
