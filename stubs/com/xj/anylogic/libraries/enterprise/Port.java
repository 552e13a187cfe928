// Stand-in for the simulation engine's Enterprise Library: a block's port. An out port is
// connected to one in port; an in port may have several senders, asked in the order they were
// connected when its block frees room.
package com.xj.anylogic.libraries.enterprise;

import java.util.ArrayList;
import java.util.List;

public class Port<T extends Entity> {
	private final Block<T> block;
	private Port<T> target;
	private final List<Port<T>> senders = new ArrayList<Port<T>>();

	Port(Block<T> block) {
		this.block = block;
	}

	public void connect(Port<T> in) {
		target = in;
		in.senders.add(this);
	}

	/** True when the block this out port is connected to can take an entity now. */
	boolean canSend() {
		return target != null && target.block.canTake();
	}

	void send(T entity) {
		target.block.take(entity);
	}

	/** Lets the senders of this in port pass waiting entities on while its block has room. */
	void pull() {
		for (Port<T> sender : senders)
			while (block.canTake() && sender.block.offer())
				;
	}
}
