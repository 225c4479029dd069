/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cz.renmeren.bp.mpokojska;

public class DataBindingTriggerClass {
}
