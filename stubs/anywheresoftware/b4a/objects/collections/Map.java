// Stand-in for B4A's runtime class Map (a type only).
package anywheresoftware.b4a.objects.collections;

public class Map {
}
