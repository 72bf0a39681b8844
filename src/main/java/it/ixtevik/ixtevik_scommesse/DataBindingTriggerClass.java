/*
 * An empty public class with no fields, methods or behavior.
 */
package it.ixtevik.ixtevik_scommesse;

public class DataBindingTriggerClass {}
