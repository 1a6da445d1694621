/*
 * Holds one organ entry as a name, an int icon value and a positive flag, each read and written
 * through plain accessors with no checks.
 */
package com.ixvivan.yssa.main.Bean.Entity;

public class HummanOrganEntity {
    private String OrganName;
    private int OrganIcon;
    /**
     * Starts true, so an entry reads as positive until setOrganPositive(false) is called.
     */
    private boolean OrganPositive = true;

    public boolean isOrganPositive() {
        return OrganPositive;
    }

    public void setOrganPositive(boolean organPositive) {
        OrganPositive = organPositive;
    }

    public String getOrganName() {
        return OrganName;
    }

    public void setOrganName(String organName) {
        OrganName = organName;
    }

    public int getOrganIcon() {
        return OrganIcon;
    }

    public void setOrganIcon(int organIcon) {
        OrganIcon = organIcon;
    }
}
