/*
 * Declares an empty class with no fields or methods.
 */
package ru.dratavo.raidersmd.handlers;

public class EventHandlerPacket {

}
