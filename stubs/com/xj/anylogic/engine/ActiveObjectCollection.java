// Stand-in for the simulation engine: a collection of active objects, used in signatures only.
package com.xj.anylogic.engine;

public class ActiveObjectCollection<T extends ActiveObject> {
}
