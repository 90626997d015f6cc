/*
 * Feeds graph text through the Graph stream constructors and checks the labels, attributes,
 * endpoints and adjacency that result. The load and labels helpers turn input text into a Graph
 * and turn Graph's raw lists into label strings, so each assertion compares plain strings in
 * Graph's own order. The three tests cover the plain max-flow format, a format line with id
 * columns and label prefixes, and node lines without ids that fill nodes the problem line already
 * created.
 */
package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GraphTest {

    /**
     * The prefixes are put before every node and edge label. With "v" and "e", the node with id 1
     * becomes "v1" and the edge with id 1 becomes "e1".
     */
    static Graph load(String text, String nodePrefix, String edgePrefix) {
        return new Graph(new ByteArrayInputStream(text.getBytes()), nodePrefix, edgePrefix);
    }

    /**
     * Anything that is not a Node is cast to Edge, so a list holding another type throws
     * ClassCastException. The order of the list is kept, so the assertions also check the order
     * Graph returns.
     */
    static List<String> labels(ArrayList objects) {
        List<String> result = new ArrayList<>();
        for (Object o : objects)
            result.add(o instanceof Node ? ((Node) o).label() : ((Edge) o).label());
        return result;
    }

    @Test
    public void loadsAMaxFlowProblem() {
        // With no prefixes, labels are the bare ids. "n 1 s" gives node 1 the endpoint attribute
        // "s". Each "a" line is source, destination and capacity, and the arcs are labelled 1 to 5
        // in input order.
        Graph g = new Graph(new ByteArrayInputStream("""
            c a small network
            p max 4 5
            n 1 s
            n 4 t
            a 1 2 3
            a 1 3 2
            a 2 3 1
            a 2 4 2
            a 3 4 3
            """.getBytes()));
        assertEquals(List.of("1", "2", "3", "4"), labels(g.getNodes()));
        assertEquals(5, g.getEdges().size());
        assertEquals("s", g.getNode("1").get("endpoint"));
        assertNull(g.getNode("2").get("endpoint"));
        assertEquals(List.of("4"), labels(g.getNodes("endpoint", "t")));

        // Edge "2" is the second arc, "a 1 3 2", so its source is 1, its destination is 3 and its
        // capacity is "2". Capacity "3" appears on arcs 1 and 5, hence a count of 2.
        Edge e = g.getEdge("2");
        assertSame(g.getNode("1"), e.source());
        assertSame(g.getNode("3"), e.dest());
        assertEquals("2", e.get("capacity"));
        assertEquals(2, g.getEdges("capacity", "3").size());

        // Node 2 has arcs 1->2, 2->3 and 2->4. Its adjacency therefore holds neighbours in both
        // directions, while getNext holds only the two successors and getPrev only node 1.
        Node two = g.getNode("2");
        assertEquals(List.of("1", "3", "4"), labels(two.getAdj()));
        assertEquals(2, two.getNext().size());
        assertEquals(List.of("1"), labels(two.getPrev()));
    }

    @Test
    public void formatLinesIdColumnsAndPrefixes() {
        // The quoted "c f" fields name the node columns and the edge columns. A quoted value such
        // as "dark red" stays a single field.
        Graph g = load("""
            c f 3 2 "id color" "id source dest weight"
            n 1 "dark red"
            n 2 blue
            n 3 green
            e 1 1 2 5
            e 2 2 3 4
            e 9 1 7 1
            e 1 2 3 8
            """, "v", "e");
        assertEquals(List.of("v1", "v2", "v3"), labels(g.getNodes()));
        assertEquals("dark red", g.getNode("v1").get("color"));

        // The edge to the unknown node 7 and the second edge with id 1 are skipped.
        assertEquals(List.of("e1", "e2"), labels(g.getEdges()));
        // For "e 1 1 2 5", the id, source and dest columns are used for the label and the
        // endpoints and are not stored as attributes. Only weight "5" is kept, so get("source") is
        // null.
        Edge e = g.getEdge("e1");
        assertSame(e, g.getEdge(e.label()));
        assertSame(g.getNode("v2"), e.dest());
        assertEquals("5", e.get("weight"));
        assertNull(e.get("source"));

        // An automatic label skips e1 and e2, which the input took.
        Edge added = g.getNode("v3").addEdge(g.getNode("v1"));
        // The new edge from v3 to v1 sits next to e2 (v2 to v3), so v3's adjacency becomes v1 and
        // v2.
        assertEquals("e3", added.label());
        assertSame(added, g.getEdge("e3"));
        assertEquals(List.of("v1", "v2"), labels(g.getNode("v3").getAdj()));
    }

    @Test
    public void nodeLinesWithoutIdsFillPreCreatedNodesInOrder() {
        // "p edge 3 2" creates nodes 1 to 3 in advance, and the v lines fill them in order. The
        // fourth line, "black", has no node left and is dropped. The edge line " " names no id
        // column, so edges are numbered 1 and 2 by order.
        Graph g = load("""
            c f 3 2 "color" " "
            p edge 3 2
            v red
            v green
            v blue
            v black
            e 1 2
            e 2 3
            """, "", "");
        assertEquals(List.of("1", "2", "3"), labels(g.getNodes()));
        assertEquals("green", g.getNode("2").get("color"));
        assertEquals(0, g.getNodes("color", "black").size());
        assertEquals(List.of("1", "2"), labels(g.getEdges()));
        assertSame(g.getNode("3"), g.getEdge("2").dest());
    }
}
