/*
 * Assigns a fixed int id to each data binding variable or property name, in alphabetical order
 * from 0 up, so that binding code can refer to a variable by number.
 */
package cz.renmeren.bp.mpokojska;

public class BR {
    /**
     * The id 0 stands for all properties at once rather than one name.
     */
    public static final int _all = 0;
    public static final int blokName = 1;
    public static final int canEdit = 2;
    public static final int checkedListener = 3;
    public static final int clickListener = 4;
    public static final int clickable = 5;
    public static final int constants = 6;
    public static final int countClickListener = 7;
    public static final int defectItem = 8;
    public static final int displayFullBlok = 9;
    public static final int focusable = 10;
    public static final int item = 11;
    public static final int lostFoundItem = 12;
    public static final int model = 13;
    public static final int name = 14;
    public static final int onlyDisplay = 15;
    public static final int room = 16;
}
