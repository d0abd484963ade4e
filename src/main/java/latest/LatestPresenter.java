/*
 * An immutable tab entry for the tab layout's CustomTabEntity. The constructor stores the title
 * and both icon values, and each getter returns its value unchanged.
 */
package latest;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One home tab: its title and its selected and unselected icons.
 */
public class LatestPresenter implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public LatestPresenter(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
