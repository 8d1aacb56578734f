"""The app's routes, one module an area; importing this package registers them all."""
from . import user  # noqa: F401
from . import renew  # noqa: F401
