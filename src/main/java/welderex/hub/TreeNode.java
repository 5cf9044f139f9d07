/*
 * Interface only: declares root lookup, an emptiness test, and Node membership, attach and detach
 * operations, with no behaviour of its own.
 */
package welderex.hub;

public interface TreeNode {
    TreeNode getRoot();

    boolean isEmptyTree();

    boolean containsNode(Node node);

    boolean hasNode(Node node);

    boolean canAttach(Node node);

    void attachNode(Node node);

    void detachNode(Node node);
}
