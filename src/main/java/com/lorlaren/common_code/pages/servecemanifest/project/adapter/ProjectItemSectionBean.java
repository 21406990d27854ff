/*
 * Wraps a ProjectThirdItem as a section entity for a sectioned list: one constructor makes a
 * header row with a title string, and the other makes an item row holding the item.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorlaren.common_code.pages.servecemanifest.project.ProjectThirdItem;

public class ProjectItemSectionBean extends SectionEntity<ProjectThirdItem> {

    private boolean isHeader;

    public ProjectItemSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProjectItemSectionBean(ProjectThirdItem projectThirdItem) {
        super(projectThirdItem);
    }


}
