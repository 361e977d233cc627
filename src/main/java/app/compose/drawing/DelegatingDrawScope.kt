/*
 * Draws the draw modifier nodes of a layout node through one shared CanvasDrawScope, which also
 * backs every DrawScope call made here. drawModifierChain starts a draw, and drawDrawNode points
 * the shared draw params at a node's coordinator, canvas and size, runs the node's draw, then
 * restores the earlier params and current node. A node that calls drawContent inside its draw
 * re-enters this class, which draws the following draw nodes the same way, so calls nest and each
 * level restores the state of the level around it.
 */
package app.compose.drawing

import androidx.compose.ui.node.NodeCoordinator
import collection.MutableVector
import drawscope.CanvasDrawScope
import drawscope.ContentDrawScope
import drawscope.DrawScope
import androidx.compose.ui.graphics.Canvas
import ui.compose.layout.Modifier
import unit.SizeUtils

internal class DelegatingDrawScope(
  canvasDrawScope: CanvasDrawScope = CanvasDrawScope(),
) : DrawScope by canvasDrawScope, ContentDrawScope {
  private val canvasDrawScope: CanvasDrawScope

  /**
   * The node whose draw is running; it is set only while a drawDrawNode call is in progress.
   */
  private var currentDrawNode: DrawModifierNode? = null

  init {
    this.canvasDrawScope = canvasDrawScope
  }

  // Draws every draw node found from drawNode, descending into the delegates of delegating nodes.
  fun drawModifierChain(
    canvas: Canvas,
    size: Long,
    coordinator: NodeCoordinator,
    drawNode: Modifier.Node,
  ) {
    // kind bits of draw nodes
    val mask = NodeKind.calculateNodeKindSetFrom(4)
    // Pending branches, created only when a holder has two or more matching children.
    var stack: MutableVector<Modifier.Node>? = null
    var node: Modifier.Node? = drawNode

    while (node != null) {
      if (node is DrawModifierNode) {
        drawDrawNode(canvas, size, coordinator, node)
      } else if ((node.kindSet and mask) != 0 && node is NodeChainHolder) {
        // Counts the holder's children that carry draw kind bits; a single match is followed
        // directly, without using the stack.
        var count = 0
        var child = node.headChild

        while (child != null) {
          if ((child.kindSet and mask) != 0) {
            ++count
            if (count == 1) {
              node = child
            } else {
              if (stack == null) {
                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
              }

              // On the second match the first child, held in node, is pushed as well: children A,
              // B, C give stack [A, B, C], and popLast then yields C first.
              if (node != null) {
                stack.add(node)
                node = null
              }

              stack.add(child)
            }
          }
          child = child.child
        }

        if (count == 1) {
          continue
        }
      }

      // Reached after a draw, after a holder with zero or several matches, or for a node of any
      // other kind; the loop ends once this yields null.
      node = popLast(stack)
    }
  }

  fun drawDrawNode(
    canvas: Canvas,
    size: Long,
    coordinator: NodeCoordinator,
    drawNode: DrawModifierNode,
  ) {
    // Saved so a nested call, reached through drawContent, hands the outer node back afterwards.
    val outerNode = currentDrawNode
    currentDrawNode = drawNode
    val layoutDirection = coordinator.layoutDirection
    val drawParams = canvasDrawScope.drawParams
    val prevDensity = drawParams.density
    val prevLayoutDirection = drawParams.layoutDirection
    val prevCanvas = drawParams.canvas
    val prevSize = drawParams.size
    val targetParams = canvasDrawScope.drawParams
    targetParams.density = coordinator
    targetParams.layoutDirection = layoutDirection
    targetParams.canvas = canvas
    targetParams.size = size
    // save and restore keep the node's clip and transform changes from reaching later draws on
    // this canvas.
    canvas.save()
    drawNode.draw(this)
    canvas.restore()
    // After a nested call returns, an outer drawContent still draws with its own canvas and size.
    val restoredParams = canvasDrawScope.drawParams
    restoredParams.density = prevDensity
    restoredParams.layoutDirection = prevLayoutDirection
    restoredParams.canvas = prevCanvas
    restoredParams.size = prevSize
    currentDrawNode = outerNode
  }

  fun drawNodeOnCanvas(drawNode: DrawModifierNode, canvas: Canvas) {
    val coordinator = findCoordinatorToGetIntermediateMeasurement(drawNode, NodeKind.calculateNodeKindSetFrom(4))
    val size = SizeUtils.toSize(coordinator.a())
    coordinator.J1().Z().drawDrawNode(canvas, size, coordinator, drawNode)
  }

  override fun drawContent() {
    val canvas = drawContext.canvas
    // Throws if called outside drawDrawNode, the only place a current node is set.
    val drawNode = currentDrawNode!!
    val nextNode = nextDrawNode(drawNode)
    // Uses the same walk as drawModifierChain, but draws each node through drawNodeOnCanvas with
    // that node's own coordinator and size.
    if (nextNode != null) {
      val mask = NodeKind.calculateNodeKindSetFrom(4)
      var stack: MutableVector<Modifier.Node>? = null
      var node: Modifier.Node? = nextNode

      while (node != null) {
        if (node is DrawModifierNode) {
          drawNodeOnCanvas(node, canvas)
        } else if ((node.kindSet and mask) != 0 && node is NodeChainHolder) {
          var count = 0
          var child = node.headChild

          while (child != null) {
            if ((child.kindSet and mask) != 0) {
              ++count
              if (count == 1) {
                node = child
              } else {
                if (stack == null) {
                  stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                }

                if (node != null) {
                  stack.add(node)
                  node = null
                }

                stack.add(child)
              }
            }
            child = child.child
          }

          if (count == 1) {
            continue
          }
        }

        node = popLast(stack)
      }
    } else {
      // No further draw node: let the coordinator draw, skipping the one whose tail is this node.
      var coordinator = findCoordinatorToGetIntermediateMeasurement(drawNode, NodeKind.calculateNodeKindSetFrom(4))
      if (coordinator.O1() === drawNode.node) {
        coordinator = coordinator.P1()!!
      }
      coordinator.k2(canvas)
    }
  }
}
